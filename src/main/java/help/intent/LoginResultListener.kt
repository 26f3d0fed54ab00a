package help.intent

/** Told to reload once the user has logged in from the help centre. */
interface LoginResultListener {
    fun refresh()

    companion object {
        fun empty(): LoginResultListener = object : LoginResultListener {
            override fun refresh() = Unit
        }
    }
}
