package kq

import android.os.Bundle
import arrow.core.Either
import kotlin.reflect.KClass

object BundleMapper {
    /**
     * 객체별 파라미터 맵(objectsParams)과 추출할 파라미터 테이블(paramsToExtract)로
     * 객체마다 테이블에 정해진 이름과 타입에 맞춘 Bundle을 만들어 리스트로 반환
     * 객체에 값이 없는 파라미터는 테이블의 기본값을 사용
     */
    fun extractBundles(objectsParams: Map<String, Map<String, String>>, paramsToExtract: Map<String, Triple<String, KClass<*>, String>>): Either<Throwable, List<Bundle>> {
        // A bad number in any object fails the whole result with a Left, not just that Bundle.
        return runCatching {
            val bundleList = mutableListOf<Bundle>()
            // One Bundle per object, added in the map's iteration order.
            for ((_, objectParams) in objectsParams) {
                val bundle = Bundle()
                for (paramName in paramsToExtract.keys) { // 개별 객체 학습 파라미터 테이블에 있는 객체 파라미터 이름만 참조
                    val parsedParamTriple = paramsToExtract.getValue(paramName)
                    val extractedParamValue = parsedParamTriple.first // 객체에 값이 없을 때 쓰는 기본값
                    val extractedParamType = parsedParamTriple.second // 테이블에 미리 정의된 타입을 뽑아옴
                    val extractedParamName = parsedParamTriple.third // 테이블에 미리 정해진 이름으로 치환된 파라미터 네임
                    val param = objectParams[paramName]
                    // The object's own value wins; the table default applies only when the object
                    // lacks the parameter.
                    putTypedValue(bundle, extractedParamName, param ?: extractedParamValue, extractedParamType)
                }
                bundleList.add(bundle)
            }
            bundleList
        }
    }

    /**
     * gtm서버에서 parameter값들 중 키값 안에 특정 문자열(prefix)이 포함되어 있는 파라미터의 '값'에 해당하는 문자열을 추출
     */
    fun findPrefixedValue(gtmMap: Map<String, Any?>, prefix: String): Either<Throwable, String>{
        return runCatching {
            // Takes the first matching key in iteration order. No match gives a Left from the
            // index error.
            val key = gtmMap.keys.filter { it.contains(prefix) }[0]
            // A non-String value yields a Left through ClassCastException.
            gtmMap.getValue(key) as String
        }
    }

    /**
     * 키에 특정 문자열(prefix)이 포함된 파라미터들로 추출할 파라미터 테이블을 만듦
     * 키와 값은 모두 delimiter로 구분된 토큰이어야 함
     * 키: <임의>.<파라미터 이름>.<타입>, 값: <객체 파라미터 이름>.<기본값>
     */
    fun buildParamsByPrefix(gtmMap: Map<String, Any>, prefix: String, delimiter: String = "."): Either<Throwable, Map<String, Triple<String, KClass<*>, String>>>{
        return runCatching {
            // Every key here needs at least three delimiter tokens and a String value holding at
            // least two tokens, or the whole table fails.
            val targetKeys = gtmMap.keys.filter { it.contains(prefix) }
            var paramsMap = mapOf<String, Triple<String, KClass<*>, String>>()
            for (paramKeyName in targetKeys) {
                // For example, "restaurant.name.String" with value "title.none" becomes title to
                // Triple("none", String, "name").
                val paramName = paramKeyName.split(delimiter).drop(1) // 키를 delimiter로 나누고 첫 토큰을 버림
                val keyCharacter = paramName[0] // Bundle에 쓸 파라미터 이름
                val typeString = paramName[1] // 파라미터 값의 타입 이름
                val paramValueTypePair = (gtmMap[paramKeyName] as String).split(delimiter) // gtm 파라미터 값 split(delimiter)
                var storyId = paramValueTypePair[0] // 객체 파라미터 이름 (결과 맵의 키)
                // Only the second value token is kept, so a default containing the delimiter is
                // cut short.
                val tableName = paramValueTypePair[1] // 객체에 값이 없을 때 쓰는 기본값
                val paramType = typeOf(typeString)
                if (storyId == "default") {
                    // The suffix keeps several "default" entries from overwriting one another.
                    storyId = "default$keyCharacter" // default일 경우 뒤에 파라미터 이름을 붙임
                }
                // A repeated object parameter name keeps the later entry.
                paramsMap = paramsMap + (storyId to Triple(tableName, paramType, keyCharacter))
            }
            paramsMap
        }
    }

    /**
     * 타입 이름에 따라 putXxx 함수를 호출후 bundle을 반환
     * @param extractedParamName 추출된 파라미터 이름
     * @param extractedParam 추출된 파라미터
     * @param clazz 추출된 파라미터값 타입
     */
    private fun <T : Any> putTypedValue(bundle: Bundle, extractedParamName: String, extractedParam: String, clazz: KClass<out T>): Bundle {
        // This matches on the boxed Java name, so Int must map to "Integer". Any unknown type is
        // stored as a String.
        when(clazz.javaObjectType.simpleName) {
            "Integer" -> {
                bundle.putInt(extractedParamName, extractedParam.toInt())
                return bundle
            }
            "Long" -> {
                bundle.putLong(extractedParamName, extractedParam.toLong())
                return bundle
            }
            "Boolean" -> {
                // This never throws. Any text other than "true" (ignoring case) stores false.
                bundle.putBoolean(extractedParamName, extractedParam.toBoolean())
                return bundle
            }
            "Double" -> {
                bundle.putDouble(extractedParamName, extractedParam.toDouble())
                return bundle
            }
            else -> {
                bundle.putString(extractedParamName, extractedParam)
                return bundle
            }
        }
    }

    private fun typeOf(typeString: String): KClass<out Any> =
        when (typeString) {
            "Integer" -> Int::class.javaObjectType.kotlin
            "Long" -> Long::class.java.kotlin
            "Boolean" -> Boolean::class.java.kotlin
            "Double" -> Double::class.java.kotlin
            else -> String::class
        }
}
