/*
 * Hash-fragment link patterns: group 1 becomes the email, group 2 the code, and one further
 * segment must follow.
 */
package com.nordanex.thor.util

enum class DeeplinkRegex(var regex: String) {
    PASSWORD_RESET("https?:\\/\\/[^\\/]+\\/\\#\\/forgottenPassword\\/([^\\/]+)\\/resetCode\\/([^\\/]+)\\/[^\\/]+"),
    VALIDATE_USER("https?:\\/\\/[^\\/]+\\/\\#\\/validateUserRegistration\\/([^\\/]+)\\/validationCode\\/([^\\/]+)\\/[^\\/]+"),
}
