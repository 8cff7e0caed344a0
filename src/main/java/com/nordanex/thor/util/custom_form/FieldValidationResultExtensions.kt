/*
 * Turns a boolean check into a field result with an empty message.
 */
package com.nordanex.thor.util.custom_form

import io.reactivex.Single

fun Boolean.toFieldValidationResult() = FieldValidationResult(this) { Single.just("") }
