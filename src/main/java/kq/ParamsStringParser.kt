package kq

/**
 * 서버 GTM 서버에서 '##'과 '=='에 의한 유니크한 인코딩을 조합한 문자열 파싱
 */
object ParamsStringParser {

    /**
     * Splits "##"-separated pairs of key "==" value, so "a==1##b==2" gives {a=1, b=2}. A segment
     * without "==" (including an empty input) throws IndexOutOfBoundsException.
     */
    fun parseParams(objectString: String): Map<String, String> {
        var resultMap: Map<String, String> = mapOf()
        for (s in objectString.split("##")) {
            val kv = s.split("==")
            // A repeated key keeps its last value. Text after a second "==" in a segment is
            // dropped.
            resultMap = resultMap + (kv[0] to kv[1])
        }
        return resultMap
    }

    /**
     * The inverse of [parseParams]: each field of [value] as its name "==" its value, each pair
     * followed by "##".
     */
    fun serialize(value: Any): String = buildString {
        for (field in value.javaClass.declaredFields) {
            if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            append(field.name).append("==").append(field.get(value)).append("##")
        }
    }

    /**
     * Objects are split on "||" and keyed "object0", "object1" and so on, in input order.
     */
    fun parseObjectsParams(objectsString: String): Map<String, Map<String, String>> {
        var resultMap: Map<String, Map<String, String>> = mapOf()
        objectsString.split("||").forEachIndexed { index, s ->
            resultMap = resultMap + ("object$index" to parseParams(s))
        }
        return resultMap
    }
}
