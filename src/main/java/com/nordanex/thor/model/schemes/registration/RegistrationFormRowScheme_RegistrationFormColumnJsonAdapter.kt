/*
 * Converts one registration form column between JSON and
 * RegistrationFormRowScheme.RegistrationFormColumn using Moshi. The JSON keys are matched by
 * position in options, and each key's value is read through one of several child adapters fetched
 * from the Moshi instance at construction. fromJson collects every property into a local, tracks
 * in a bitmask which of seven defaulted properties were supplied, and then builds the column
 * either through its normal constructor or through a reflectively found defaults constructor that
 * is cached in constructorRef. toJson writes the properties back under the same JSON keys.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds no per-call state apart from constructorRef, so one instance can serve repeated reads and
 * writes.
 */
class RegistrationFormRowScheme_RegistrationFormColumnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegistrationFormRowScheme.RegistrationFormColumn>() {
    /**
     * selectName returns the index of a key in this list, and the branches in fromJson are
     * numbered by that index, so adding, removing or reordering a key means renumbering those
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category",
        "id", "type", "label", "labelHTML", "name", "customValues", "defaultValue",
        "href", "options", "showPlaceholder", "placeholder", "mandatory", "strengthvalidatorenabled",
        "customValidityText", "strengthComplexityLevel", "length", "hidden", "conditionReference",
        "conditionOperator", "conditionValue", "readonly", "conditions", "apiURL", "regex")

    /**
     * Reads required strings; a JSON null still comes back as null, which fromJson turns into an
     * error itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "category")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        kotlin.collections.emptySet(), "label")

    private val nullableListOfCustomValuesSchemeAdapter:
            JsonAdapter<List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme::class.java),
            kotlin.collections.emptySet(), "customValues")

    /**
     * Declared as Any, so defaultValue keeps whatever shape the JSON had: a string, number,
     * boolean, list or map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        kotlin.collections.emptySet(), "defaultValue")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "showPlaceholder")

    /**
     * Non-null booleans for mandatory, hidden and readonly; a JSON null gives null, which fromJson
     * rejects.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        kotlin.collections.emptySet(), "mandatory")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        kotlin.collections.emptySet(), "lenght")

    /**
     * Typed as a non-null list, but an explicit JSON null still reads as null, so fromJson checks
     * for it after reading "conditions".
     */
    private val listOfValueConditionsSchemeItemAdapter:
            JsonAdapter<List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem::class.java),
            kotlin.collections.emptySet(), "valueConditions")

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("RegistrationFormRowScheme.RegistrationFormColumn")
        append(')') }

    override
    /**
     * A required key (category, id, type) that is absent fails with missingProperty, and any of
     * these or the seven defaulted properties given as explicit JSON null fails with
     * unexpectedNull. Any other property that is absent or null stays null.
     */
    fun fromJson(reader: JsonReader): RegistrationFormRowScheme.RegistrationFormColumn {
        var category: String? = null
        var id: String? = null
        var type: String? = null
        var label: String? = null
        var labelHTML: String? = null
        var name: String? = null
        var customValues: List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>? =
            null
        var defaultValue: Any? = null
        var href: String? = null
        var options_:
                List<RegistrationFormRowScheme.RegistrationFormColumn.CustomValuesScheme>? = null
        var showPlaceholder: Boolean? = null
        var placeholder: String? = null
        // false is only a placeholder: if "mandatory" never appears, its mask bit stays set and
        // the defaults constructor ignores this value in favour of the declared default.
        var mandatory: Boolean = false
        var strengthvalidatorenabled: Boolean? = null
        var customValidityText: String? = null
        var strengthComplexityLevel: String? = null
        var lenght: Int? = null
        var isHidden: Boolean = false
        var dependentOn: String? = null
        var operator: String? = null
        var comparisonValue: String? = null
        var isReadonly: Boolean = false
        var valueConditions:
                List<RegistrationFormRowScheme.RegistrationFormColumn.ValueConditionsSchemeItem>? =
            null
        var apiURL: String? = null
        var regex: String? = null
        // All bits start set; bits 12 and 17 to 22 match the parameter positions of mandatory,
        // isHidden, dependentOn, operator, comparisonValue, isReadonly and valueConditions, and
        // each is cleared only once its key has been read and passed the null check.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index -1 means the key is not in options; a repeated key runs its branch again, so
            // the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                1 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    label = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    labelHTML = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    customValues = nullableListOfCustomValuesSchemeAdapter.fromJson(reader)
                }
                7 -> {
                    defaultValue = nullableAnyAdapter.fromJson(reader)
                }
                8 -> {
                    href = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    options_ = nullableListOfCustomValuesSchemeAdapter.fromJson(reader)
                }
                10 -> {
                    showPlaceholder = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    mandatory = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mandatory", "mandatory", reader)
                    // Clears bit 12, the mandatory parameter, marking it as given by the JSON.
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    strengthvalidatorenabled = nullableBooleanAdapter.fromJson(reader)
                }
                14 -> {
                    customValidityText = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    strengthComplexityLevel = nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    lenght = nullableIntAdapter.fromJson(reader)
                }
                17 -> {
                    isHidden = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isHidden", "hidden", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // conditionReference may be left out, but if it is present it must not be
                    // null.
                    dependentOn = stringAdapter.fromJson(reader)
                    if (dependentOn == null) {
                        throw Util.unexpectedNull("dependentOn", "conditionReference", reader)
                    }
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    operator = stringAdapter.fromJson(reader)
                    if (operator == null) {
                        throw Util.unexpectedNull("operator_", "conditionOperator", reader)
                    }
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    comparisonValue = stringAdapter.fromJson(reader)
                    if (comparisonValue == null) {
                        throw Util.unexpectedNull("comparisonValue", "conditionValue", reader)
                    }
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    isReadonly = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isReadonly", "readonly", reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    valueConditions = listOfValueConditionsSchemeItemAdapter.fromJson(reader)
                    if (valueConditions == null) {
                        throw Util.unexpectedNull("valueConditions", "conditions", reader)
                    }
                    mask0 = mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    apiURL = nullableStringAdapter.fromJson(reader)
                }
                24 -> {
                    regex = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of an unknown key, including any nested object or array, so
                    // the reader stays positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xff81efff is all ones with bits 12 and 17 to 22 cleared, so it matches only when all
        // seven defaulted keys were read. For example, if only "hidden" is missing, bit 17 stays
        // set, the mask is 0xff83efff, and the defaults constructor path is taken.
        if (mask0 == 0xff81efff.toInt()) {
            // The !! operators cannot fail on this path, because each of those four bits is
            // cleared only after its value passed the null check.
            return RegistrationFormRowScheme.RegistrationFormColumn(
                category = category ?: throw Util.missingProperty("category", "category",
                    reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                label = label,
                labelHtml = labelHTML,
                name = name,
                customValues = customValues,
                defaultValue = defaultValue,
                href = href,
                options = options_,
                showPlaceholder = showPlaceholder,
                placeholder = placeholder,
                mandatory = mandatory,
                strengthvalidatorenabled = strengthvalidatorenabled,
                customValidityText = customValidityText,
                strengthComplexity = strengthComplexityLevel,
                lenght = lenght,
                isHidden = isHidden,
                dependentOn = dependentOn!!,
                operator = operator!!,
                comparisonValue = comparisonValue!!,
                isReadonly = isReadonly,
                valueConditions = valueConditions!!,
                apiURL = apiURL,
                regex = regex
            )
        }
        // Some defaults are in use: go through the synthetic defaults constructor
        val localConstructor: Constructor<RegistrationFormRowScheme.RegistrationFormColumn> =
            this.constructorRef ?: RegistrationFormRowScheme.RegistrationFormColumn::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, List::class.java,
                    Any::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
                    String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing arguments are the mask, whose set bits make the constructor use the
        // declared defaults for those parameters, and null for the marker parameter. Any
        // placeholder value passed for a defaulted parameter (null or false) is ignored. An
        // exception thrown by the constructor reaches the caller wrapped in an
        // InvocationTargetException.
        return localConstructor.newInstance(
            category ?: throw Util.missingProperty("category", "category", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            label,
            labelHTML,
            name,
            customValues,
            defaultValue,
            href,
            options_,
            showPlaceholder,
            placeholder,
            mandatory,
            strengthvalidatorenabled,
            customValidityText,
            strengthComplexityLevel,
            lenght,
            isHidden,
            dependentOn,
            operator,
            comparisonValue,
            isReadonly,
            valueConditions,
            apiURL,
            regex,
            mask0,
            null
        )
    }

    /**
     * Writes the keys in a fixed order, using the JSON names rather than the property names, so
     * labelHtml goes out as "labelHTML", lenght as "length" and dependentOn as
     * "conditionReference". Whether null properties are written as JSON null or skipped depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationFormRowScheme.RegistrationFormColumn?) {
        if (value_ == null) {
            // A null column is refused here; callers that need to write null must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("labelHTML")
        nullableStringAdapter.toJson(writer, value_.labelHtml)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("customValues")
        nullableListOfCustomValuesSchemeAdapter.toJson(writer, value_.customValues)
        writer.name("defaultValue")
        nullableAnyAdapter.toJson(writer, value_.defaultValue)
        writer.name("href")
        nullableStringAdapter.toJson(writer, value_.href)
        writer.name("options")
        nullableListOfCustomValuesSchemeAdapter.toJson(writer, value_.options)
        writer.name("showPlaceholder")
        nullableBooleanAdapter.toJson(writer, value_.showPlaceholder)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("mandatory")
        booleanAdapter.toJson(writer, value_.mandatory)
        writer.name("strengthvalidatorenabled")
        nullableBooleanAdapter.toJson(writer, value_.strengthvalidatorenabled)
        writer.name("customValidityText")
        nullableStringAdapter.toJson(writer, value_.customValidityText)
        writer.name("strengthComplexityLevel")
        nullableStringAdapter.toJson(writer, value_.strengthComplexity)
        writer.name("length")
        nullableIntAdapter.toJson(writer, value_.lenght)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value_.isHidden)
        writer.name("conditionReference")
        stringAdapter.toJson(writer, value_.dependentOn)
        writer.name("conditionOperator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("conditionValue")
        stringAdapter.toJson(writer, value_.comparisonValue)
        writer.name("readonly")
        booleanAdapter.toJson(writer, value_.isReadonly)
        writer.name("conditions")
        listOfValueConditionsSchemeItemAdapter.toJson(writer, value_.valueConditions)
        writer.name("apiURL")
        nullableStringAdapter.toJson(writer, value_.apiURL)
        writer.name("regex")
        nullableStringAdapter.toJson(writer, value_.regex)
        writer.endObject() }

    /**
     * Caches the defaults constructor after the first lookup. Volatile makes the cached value
     * visible across threads. If two threads race, each looks up the same constructor and one
     * write is kept.
     */
    @Volatile
    private var constructorRef:
            Constructor<RegistrationFormRowScheme.RegistrationFormColumn>? = null
}
