/*
 * Converts RegistrationFormRowScheme to and from a JSON object with Moshi, mapping the JSON keys
 * conditionReference, conditionOperator and conditionValue onto the properties dependentOn,
 * operator and comparisonValue. Reading matches each key against a fixed options table and hands
 * each value to one of three child adapters, which are obtained once from the Moshi instance.
 * While reading, a bit mask records which of the three condition fields were present. That mask
 * decides whether the constructor is called directly or through a cached reflective constructor
 * that fills in defaults. Writing emits the eight keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.registration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RegistrationFormRowSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegistrationFormRowScheme>() {

    /**
     * The position of each name here is the index selectName returns in fromJson, so adding or
     * reordering a key means renumbering the when branches to match.
     */
    private val options = JsonReader.Options.of(
        "label",
        "name",
        "category",
        "id",
        "conditionReference",
        "conditionOperator",
        "conditionValue",
        "columns",
    )

    /**
     * Shared by label and name, which may be null or absent.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "label",
    )

    /**
     * Shared by category, id and the three condition fields; the callers turn a JSON null read
     * through it into an error instead of accepting it.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "category",
    )

    private val nullableListOfRegistrationFormColumnAdapter = moshi.adapter<List<RegistrationFormRowScheme.RegistrationFormColumn>?>(
        Types.newParameterizedType(
            List::class.java,
            RegistrationFormRowScheme.RegistrationFormColumn::class.java,
        ),
        emptySet(),
        "columns",
    )

    /**
     * Holds the reflective constructor after its first lookup; Volatile makes a stored reference
     * visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RegistrationFormRowScheme>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RegistrationFormRowScheme").append(')')
    }

    override fun fromJson(reader: JsonReader): RegistrationFormRowScheme {
        var label: String? = null
        var name: String? = null
        var category: String? = null
        var id: String? = null
        var dependentOn: String? = null
        var operator: String? = null
        var comparisonValue: String? = null
        var columns: List<RegistrationFormRowScheme.RegistrationFormColumn>? = null
        // Starts with every bit set; bit n stands for constructor parameter n, and a set bit asks
        // the defaults constructor to use that parameter's default. Only bits 4, 5 and 6, for the
        // condition fields, are ever cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // category and id reject an explicit null here, and the code after the loop
                // rejects them if they are absent.
                2 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
                    "category", reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                4 -> {
                    dependentOn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dependentOn",
                        "conditionReference", reader)
                    // Clears bit 4 (0x10) so the defaults constructor keeps the parsed value
                    // instead of the default.
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    operator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operator_",
                        "conditionOperator", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    comparisonValue = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("comparisonValue", "conditionValue", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> columns = nullableListOfRegistrationFormColumnAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff8f is -1 with bits 4, 5 and 6 cleared, meaning all three condition keys
        // appeared. For example, if conditionValue is missing, the mask ends as 0xffffffcf and the
        // reflective branch runs.
        if (mask == 0xffffff8f.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return RegistrationFormRowScheme(
                label = label,
                name = name,
                category = category ?: throw Util.missingProperty("category", "category",
                    reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                dependentOn = dependentOn as String,
                operator = operator as String,
                comparisonValue = comparisonValue as String,
                columns = columns,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then the real constructor
            @Suppress("LocalVariableName")
            val localConstructorRef = this.constructorRef
                ?: (RegistrationFormRowScheme::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it })
            // Because bits stay set for absent condition fields, the constructor substitutes their
            // defaults in place of the nulls passed here. A missing category or id still throws
            // before the object is built.
            return localConstructorRef.newInstance(
                label,
                name,
                category ?: throw Util.missingProperty("category", "category", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                dependentOn,
                operator,
                comparisonValue,
                columns,
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null root value is rejected. The null-capable label, name and columns go through their
     * nullable adapters, so how nulls appear depends on the writer's null settings.
     */
    override fun toJson(writer: JsonWriter, value_: RegistrationFormRowScheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("conditionReference")
        stringAdapter.toJson(writer, value_.dependentOn)
        writer.name("conditionOperator")
        stringAdapter.toJson(writer, value_.operator)
        writer.name("conditionValue")
        stringAdapter.toJson(writer, value_.comparisonValue)
        writer.name("columns")
        nullableListOfRegistrationFormColumnAdapter.toJson(writer, value_.columns)
        writer.endObject()
    }
}
