/*
 * Maps an exact, case-sensitive language tag to a greeting word; only whole tags match, so "de-CH"
 * or plain "de" reach else and get "Hello", the same as an unlisted language.
 */
package app.chat

fun helloFor(languageTag: String): String {
    return when (languageTag) {
        "en-GB" -> "Hello"
        "el-GR" -> "Γειά"
        "nb-NO" -> "Hei"
        "sv-SE" -> "Hej"
        "nl-NL", "de-DE", "de-AT" -> "Hallo"
        "it-IT" -> "Ciao"
        "es-ES" -> "Hola"
        "tr-TR" -> "Merhaba"
        "ru-RU" -> "Здравствуйте"

        "en-US" -> "Hello"

        "zh-CN" -> "你好"
        "zh-TW" -> "你好"
        "hi-IN" -> "नमस्ते"
        "es-US" -> "Hola"
        "fr-CA" -> "Bonjour"
        "fr-FR" -> "Bonjour"

        "ja-JP" -> "こんにちは"
        "ko-KR" -> "안녕하세요"
        "pt-BR" -> "Olá"
        "ar-SA" -> "مرحبا"

        else -> "Hello" // fallback
    }
}
