/*
 * Models one registration form row as read from JSON, together with its columns, selectable values
 * and conditions that tie a field to another field's value. Keys without @Json use the Kotlin
 * property name as written. The condition fields read conditionReference, conditionOperator and
 * conditionValue and become an empty string when absent.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * category and id are required; label, name and columns may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class RegistrationFormRowScheme(
    val label: String?,
    val name: String?,
    val category: String,
    val id: String,
    @Json(name = "conditionReference") val dependentOn: String = "",
    @Json(name = "conditionOperator") val operator: String = "",
    @Json(name = "conditionValue") val comparisonValue: String = "",
    val columns: List<RegistrationFormRowScheme.RegistrationFormColumn>?
) {

    /**
     * Only category, id and type are required. defaultValue is typed Any?, so it keeps whatever
     * JSON shape arrives, for example a number as Double. mandatory, isHidden and isReadonly
     * default to false, and valueConditions defaults to an empty list.
     */
    @JsonClass(generateAdapter = true)
    data class RegistrationFormColumn(
        val category: String,
        val id: String,
        val type: String,
        val label: String?,
        @Json(name = "labelHTML") val labelHtml: String?,
        val name: String?,
        val customValues: List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>?,
        val defaultValue: Any?,
        val href: String?,
        val options: List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>?,
        val showPlaceholder: Boolean?,
        val placeholder: String?,
        val mandatory: Boolean = false,
        val strengthvalidatorenabled: Boolean?,
        val customValidityText: String?,
        @Json(name = "strengthComplexityLevel") val strengthComplexity: String?,
        @Json(name = "length") val lenght: Int?,
        @Json(name = "hidden") val isHidden: Boolean = false,
        @Json(name = "conditionReference") val dependentOn: String = "",
        @Json(name = "conditionOperator") val operator: String = "",
        @Json(name = "conditionValue") val comparisonValue: String = "",
        @Json(name = "readonly") val isReadonly: Boolean = false,
        @Json(name = "conditions") val valueConditions: List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem> = emptyList(),
        val apiURL: String?,
        val regex: String?
    ) {

        /**
         * Used by both customValues and options; the JSON title key lands in label, and both keys
         * are required.
         */
        @JsonClass(generateAdapter = true)
        data class CustomValuesScheme(
            @Json(name = "title") val label: String,
            val value: String
        )

        /**
         * All four fields are nullable strings and are kept as read.
         */
        @JsonClass(generateAdapter = true)
        data class ValueConditionsSchemeItem(
            val conditionOperator: String?,
            val conditionReference: String?,
            val conditionValue: String?,
            val setValue: String?
        )
    }
}
