package form

object FormUtils {

    fun add(builder: FormBuilder, key: String, value: String) {
        builder.add(key, value)
    }
}
