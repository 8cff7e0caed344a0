/*
 * Converts between JSON objects and PetrolOpenIDScheme values through Moshi's streaming JsonReader
 * and JsonWriter. At construction it resolves three shared adapters from the given Moshi instance,
 * one per value shape (string, list of strings, boolean), and both directions send every field
 * through one of them. Reading matches each key against a fixed table of 29 JSON names and holds
 * the values in nullable locals. It builds the object only after the closing brace, so all 29 keys
 * must be present and non-null. Writing emits the same 29 keys in the same order, so its output
 * carries every key that reading requires.
 */
package com.nordanex.thor.model.schemes.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only to look up the three value adapters at construction. It keeps no
 * per-call state; all parsing state lives in locals of fromJson.
 */
class PetrolOpenIDSchemeJsonAdapter(moshi: Moshi) : JsonAdapter<PetrolOpenIDScheme>() {

  /**
   * Key table for selectName: the position of each string is the number its when branch in
   * fromJson matches, so "issuer" at position 12 lands in branch 12. Inserting, removing or
   * reordering an entry shifts every later index and routes values to the wrong local unless the
   * branches are renumbered to match. Keys are compared exactly as written, so a payload using a
   * different case or a camelCase spelling counts as unknown and is skipped.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "authorization_endpoint",
          "check_session_iframe",
          "claim_types_supported",
          "claims_parameter_supported",
          "claims_supported",
          "code_challenge_methods_supported",
          "end_session_endpoint",
          "grant_types_supported",
          "id_token_encryption_alg_values_supported",
          "id_token_encryption_enc_values_supported",
          "id_token_signing_alg_values_supported",
          "introspection_endpoint",
          "issuer",
          "jwks_uri",
          "registration_endpoint",
          "request_object_signing_alg_values_supported",
          "request_parameter_supported",
          "request_uri_parameter_supported",
          "response_modes_supported",
          "response_types_supported",
          "scopes_supported",
          "subject_types_supported",
          "tls_client_certificate_bound_access_tokens",
          "token_endpoint",
          "token_endpoint_auth_methods_supported",
          "token_endpoint_auth_signing_alg_values_supported",
          "token_introspection_endpoint",
          "userinfo_endpoint",
          "userinfo_signing_alg_values_supported")

  /**
   * One String adapter serves all ten string fields. The last argument names only the first of
   * them and serves as a label in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "authorizationEndpoint")

  /**
   * Built from a parameterized List<String> type so Moshi resolves a collection adapter with
   * String elements; it backs all fifteen list fields. An empty JSON array is accepted as a
   * non-null, empty list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "claimTypesSupported")

  /**
   * Requested with Boolean::class.java, which in Kotlin is the primitive boolean class; it serves
   * the four flag fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "claimsParameterSupported")

  /**
   * Only a descriptive label; nothing in reading or writing depends on it.
   */
  override fun toString(): String = "GeneratedJsonAdapter(PetrolOpenIDScheme)"

  /**
   * Reads one JSON object and either returns a fully populated PetrolOpenIDScheme or throws; there
   * is no partial result. The reader must be positioned at the start of an object, or beginObject
   * fails before any field is read. Key order in the input does not matter. A key that appears
   * twice keeps the value read last, because each branch simply reassigns its local.
   */
  override fun fromJson(reader: JsonReader): PetrolOpenIDScheme {
    reader.beginObject()
    // Each local starts as null, meaning "key not seen yet". The branches below never store null,
    // so a local that is still null after the loop can only mean its key was absent. The
    // constructor call later turns that into a missing-property error.
    var authorizationEndpoint: String? = null
    var checkSessionIframe: String? = null
    var claimTypesSupported: List<String>? = null
    var claimsParameterSupported: Boolean? = null
    var claimsSupported: List<String>? = null
    var codeChallengeMethodsSupported: List<String>? = null
    var endSessionEndpoint: String? = null
    var grantTypesSupported: List<String>? = null
    var idTokenEncryptionAlgValuesSupported: List<String>? = null
    var idTokenEncryptionEncValuesSupported: List<String>? = null
    var idTokenSigningAlgValuesSupported: List<String>? = null
    var introspectionEndpoint: String? = null
    var issuer: String? = null
    var jwksUri: String? = null
    var registrationEndpoint: String? = null
    var requestObjectSigningAlgValuesSupported: List<String>? = null
    var requestParameterSupported: Boolean? = null
    var requestUriParameterSupported: Boolean? = null
    var responseModesSupported: List<String>? = null
    var responseTypesSupported: List<String>? = null
    var scopesSupported: List<String>? = null
    var subjectTypesSupported: List<String>? = null
    var tlsClientCertificateBoundAccessTokens: Boolean? = null
    var tokenEndpoint: String? = null
    var tokenEndpointAuthMethodsSupported: List<String>? = null
    var tokenEndpointAuthSigningAlgValuesSupported: List<String>? = null
    var tokenIntrospectionEndpoint: String? = null
    var userinfoEndpoint: String? = null
    var userinfoSigningAlgValuesSupported: List<String>? = null
    // Loops until the object has no more names; each pass consumes exactly one name and its value,
    // either through a numbered branch or through the skip block.
    while (reader.hasNext()) {
      // selectName returns the table index of the current key, or -1 when the key is not in the
      // table; on -1 the name is left pending in the reader.
      when (reader.selectName(options)) {
        // A JSON null for this key is an error at once, not a missing value. The elvis throws
        // Moshi's unexpected-null exception, which names the Kotlin property, the JSON key and the
        // reader's current path.
        0 -> authorizationEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authorizationEndpoint", "authorization_endpoint",
                reader)
        1 -> checkSessionIframe = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("checkSessionIframe", "check_session_iframe", reader)
        2 -> claimTypesSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimTypesSupported", "claim_types_supported", reader)
        // Flags follow the same pattern: a null result is rejected by the elvis. So false is a
        // stored value, while an absent flag is an error rather than defaulting to false.
        3 -> claimsParameterSupported = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimsParameterSupported", "claims_parameter_supported",
                reader)
        4 -> claimsSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("claimsSupported", "claims_supported", reader)
        5 -> codeChallengeMethodsSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("codeChallengeMethodsSupported",
                "code_challenge_methods_supported", reader)
        6 -> endSessionEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endSessionEndpoint", "end_session_endpoint", reader)
        7 -> grantTypesSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("grantTypesSupported", "grant_types_supported", reader)
        // The remaining list branches differ only by index and names. When adding a field, copy
        // this pattern and keep the table position, branch number, local and both names
        // consistent.
        8 -> idTokenEncryptionAlgValuesSupported =
            listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idTokenEncryptionAlgValuesSupported",
            "id_token_encryption_alg_values_supported", reader)
        9 -> idTokenEncryptionEncValuesSupported =
            listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idTokenEncryptionEncValuesSupported",
            "id_token_encryption_enc_values_supported", reader)
        10 -> idTokenSigningAlgValuesSupported =
            listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("idTokenSigningAlgValuesSupported",
            "id_token_signing_alg_values_supported", reader)
        11 -> introspectionEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("introspectionEndpoint", "introspection_endpoint",
                reader)
        // The Kotlin name and the JSON key coincide here, which is why both arguments read the
        // same.
        12 -> issuer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("issuer", "issuer", reader)
        13 -> jwksUri = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("jwksUri", "jwks_uri", reader)
        14 -> registrationEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("registrationEndpoint", "registration_endpoint", reader)
        15 -> requestObjectSigningAlgValuesSupported =
            listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestObjectSigningAlgValuesSupported",
            "request_object_signing_alg_values_supported", reader)
        16 -> requestParameterSupported = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestParameterSupported", "request_parameter_supported",
                reader)
        17 -> requestUriParameterSupported = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("requestUriParameterSupported",
                "request_uri_parameter_supported", reader)
        18 -> responseModesSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("responseModesSupported", "response_modes_supported", reader)
        19 -> responseTypesSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("responseTypesSupported", "response_types_supported", reader)
        20 -> scopesSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scopesSupported", "scopes_supported", reader)
        21 -> subjectTypesSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subjectTypesSupported", "subject_types_supported", reader)
        22 -> tlsClientCertificateBoundAccessTokens = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tlsClientCertificateBoundAccessTokens",
            "tls_client_certificate_bound_access_tokens", reader)
        23 -> tokenEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tokenEndpoint", "token_endpoint", reader)
        24 -> tokenEndpointAuthMethodsSupported = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tokenEndpointAuthMethodsSupported",
                "token_endpoint_auth_methods_supported", reader)
        25 -> tokenEndpointAuthSigningAlgValuesSupported =
            listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tokenEndpointAuthSigningAlgValuesSupported",
            "token_endpoint_auth_signing_alg_values_supported", reader)
        26 -> tokenIntrospectionEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tokenIntrospectionEndpoint", "token_introspection_endpoint",
                reader)
        27 -> userinfoEndpoint = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userinfoEndpoint", "userinfo_endpoint", reader)
        // Index 28 is the last table entry; a key appended to the table would need a branch 29
        // here and a matching local above.
        28 -> userinfoSigningAlgValuesSupported =
            listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userinfoSigningAlgValuesSupported",
            "userinfo_signing_alg_values_supported", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of the unknown key, including nested objects and
          // arrays. It must follow skipName because selectName leaves an unmatched name
          // unconsumed, so unknown keys are tolerated rather than rejected.
          reader.skipValue()
        }
      }
    }
    // Validation starts only after the closing brace, so every key is read before any absent one
    // is reported.
    reader.endObject()
    // Named arguments are evaluated in the order written, so when several keys are absent only the
    // first in this order is reported; an empty object {} fails on authorizationEndpoint. Each
    // absent key raises Moshi's missing-property exception carrying the Kotlin name and the JSON
    // key.
    return PetrolOpenIDScheme(
        authorizationEndpoint = authorizationEndpoint ?:
            throw Util.missingProperty("authorizationEndpoint", "authorization_endpoint", reader),
        checkSessionIframe = checkSessionIframe ?:
            throw Util.missingProperty("checkSessionIframe", "check_session_iframe", reader),
        claimTypesSupported = claimTypesSupported ?:
            throw Util.missingProperty("claimTypesSupported", "claim_types_supported", reader),
        claimsParameterSupported = claimsParameterSupported ?:
            throw Util.missingProperty("claimsParameterSupported", "claims_parameter_supported",
                reader),
        claimsSupported = claimsSupported ?:
            throw Util.missingProperty("claimsSupported", "claims_supported", reader),
        codeChallengeMethodsSupported = codeChallengeMethodsSupported ?:
            throw Util.missingProperty("codeChallengeMethodsSupported",
                "code_challenge_methods_supported", reader),
        endSessionEndpoint = endSessionEndpoint ?:
            throw Util.missingProperty("endSessionEndpoint", "end_session_endpoint", reader),
        grantTypesSupported = grantTypesSupported ?:
            throw Util.missingProperty("grantTypesSupported", "grant_types_supported", reader),
        idTokenEncryptionAlgValuesSupported = idTokenEncryptionAlgValuesSupported ?:
            throw Util.missingProperty("idTokenEncryptionAlgValuesSupported",
                "id_token_encryption_alg_values_supported", reader),
        idTokenEncryptionEncValuesSupported = idTokenEncryptionEncValuesSupported ?:
            throw Util.missingProperty("idTokenEncryptionEncValuesSupported",
                "id_token_encryption_enc_values_supported", reader),
        idTokenSigningAlgValuesSupported = idTokenSigningAlgValuesSupported ?:
            throw Util.missingProperty("idTokenSigningAlgValuesSupported",
                "id_token_signing_alg_values_supported", reader),
        introspectionEndpoint = introspectionEndpoint ?:
            throw Util.missingProperty("introspectionEndpoint", "introspection_endpoint", reader),
        issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
        jwksUri = jwksUri ?: throw Util.missingProperty("jwksUri", "jwks_uri", reader),
        registrationEndpoint = registrationEndpoint ?:
            throw Util.missingProperty("registrationEndpoint", "registration_endpoint", reader),
        requestObjectSigningAlgValuesSupported = requestObjectSigningAlgValuesSupported ?:
            throw Util.missingProperty("requestObjectSigningAlgValuesSupported",
                "request_object_signing_alg_values_supported", reader),
        requestParameterSupported = requestParameterSupported ?:
            throw Util.missingProperty("requestParameterSupported", "request_parameter_supported",
                reader),
        requestUriParameterSupported = requestUriParameterSupported ?:
            throw Util.missingProperty("requestUriParameterSupported",
                "request_uri_parameter_supported", reader),
        responseModesSupported = responseModesSupported ?:
            throw Util.missingProperty("responseModesSupported", "response_modes_supported",
                reader),
        responseTypesSupported = responseTypesSupported ?:
            throw Util.missingProperty("responseTypesSupported", "response_types_supported",
                reader),
        scopesSupported = scopesSupported ?:
            throw Util.missingProperty("scopesSupported", "scopes_supported", reader),
        subjectTypesSupported = subjectTypesSupported ?:
            throw Util.missingProperty("subjectTypesSupported", "subject_types_supported", reader),
        tlsClientCertificateBoundAccessTokens = tlsClientCertificateBoundAccessTokens ?:
            throw Util.missingProperty("tlsClientCertificateBoundAccessTokens",
                "tls_client_certificate_bound_access_tokens", reader),
        tokenEndpoint = tokenEndpoint ?:
            throw Util.missingProperty("tokenEndpoint", "token_endpoint", reader),
        tokenEndpointAuthMethodsSupported = tokenEndpointAuthMethodsSupported ?:
            throw Util.missingProperty("tokenEndpointAuthMethodsSupported",
                "token_endpoint_auth_methods_supported", reader),
        tokenEndpointAuthSigningAlgValuesSupported = tokenEndpointAuthSigningAlgValuesSupported ?:
            throw Util.missingProperty("tokenEndpointAuthSigningAlgValuesSupported",
                "token_endpoint_auth_signing_alg_values_supported", reader),
        tokenIntrospectionEndpoint = tokenIntrospectionEndpoint ?:
            throw Util.missingProperty("tokenIntrospectionEndpoint",
                "token_introspection_endpoint", reader),
        userinfoEndpoint = userinfoEndpoint ?:
            throw Util.missingProperty("userinfoEndpoint", "userinfo_endpoint", reader),
        userinfoSigningAlgValuesSupported = userinfoSigningAlgValuesSupported ?:
            throw Util.missingProperty("userinfoSigningAlgValuesSupported",
                "userinfo_signing_alg_values_supported", reader)
    )
  }

  /**
   * Writes all 29 keys unconditionally, in the same order as the read table, so the result always
   * holds every key that fromJson requires.
   */
  override fun toJson(writer: JsonWriter, value_: PetrolOpenIDScheme?) {
    // A null value is refused with an exception instead of being written as JSON null. Callers
    // that need null must wrap this adapter with nullSafe(), which handles null before this method
    // is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call must be followed by exactly one value write before the next name, or
    // JsonWriter rejects the sequence.
    writer.beginObject()
    // Key strings here must match the options table exactly. Otherwise JSON written by this method
    // would come back as unknown keys that fromJson skips, followed by a missing-property error.
    writer.name("authorization_endpoint")
    stringAdapter.toJson(writer, value_.authorizationEndpoint)
    writer.name("check_session_iframe")
    stringAdapter.toJson(writer, value_.checkSessionIframe)
    writer.name("claim_types_supported")
    listOfStringAdapter.toJson(writer, value_.claimTypesSupported)
    writer.name("claims_parameter_supported")
    booleanAdapter.toJson(writer, value_.claimsParameterSupported)
    writer.name("claims_supported")
    listOfStringAdapter.toJson(writer, value_.claimsSupported)
    writer.name("code_challenge_methods_supported")
    listOfStringAdapter.toJson(writer, value_.codeChallengeMethodsSupported)
    writer.name("end_session_endpoint")
    stringAdapter.toJson(writer, value_.endSessionEndpoint)
    writer.name("grant_types_supported")
    listOfStringAdapter.toJson(writer, value_.grantTypesSupported)
    writer.name("id_token_encryption_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenEncryptionAlgValuesSupported)
    writer.name("id_token_encryption_enc_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenEncryptionEncValuesSupported)
    writer.name("id_token_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.idTokenSigningAlgValuesSupported)
    writer.name("introspection_endpoint")
    stringAdapter.toJson(writer, value_.introspectionEndpoint)
    writer.name("issuer")
    stringAdapter.toJson(writer, value_.issuer)
    writer.name("jwks_uri")
    stringAdapter.toJson(writer, value_.jwksUri)
    writer.name("registration_endpoint")
    stringAdapter.toJson(writer, value_.registrationEndpoint)
    writer.name("request_object_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.requestObjectSigningAlgValuesSupported)
    writer.name("request_parameter_supported")
    booleanAdapter.toJson(writer, value_.requestParameterSupported)
    writer.name("request_uri_parameter_supported")
    booleanAdapter.toJson(writer, value_.requestUriParameterSupported)
    writer.name("response_modes_supported")
    listOfStringAdapter.toJson(writer, value_.responseModesSupported)
    writer.name("response_types_supported")
    listOfStringAdapter.toJson(writer, value_.responseTypesSupported)
    writer.name("scopes_supported")
    listOfStringAdapter.toJson(writer, value_.scopesSupported)
    writer.name("subject_types_supported")
    listOfStringAdapter.toJson(writer, value_.subjectTypesSupported)
    // Written as a JSON true or false token through the same boolean adapter used for reading.
    writer.name("tls_client_certificate_bound_access_tokens")
    booleanAdapter.toJson(writer, value_.tlsClientCertificateBoundAccessTokens)
    writer.name("token_endpoint")
    stringAdapter.toJson(writer, value_.tokenEndpoint)
    writer.name("token_endpoint_auth_methods_supported")
    listOfStringAdapter.toJson(writer, value_.tokenEndpointAuthMethodsSupported)
    writer.name("token_endpoint_auth_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.tokenEndpointAuthSigningAlgValuesSupported)
    writer.name("token_introspection_endpoint")
    stringAdapter.toJson(writer, value_.tokenIntrospectionEndpoint)
    writer.name("userinfo_endpoint")
    stringAdapter.toJson(writer, value_.userinfoEndpoint)
    writer.name("userinfo_signing_alg_values_supported")
    listOfStringAdapter.toJson(writer, value_.userinfoSigningAlgValuesSupported)
    // Closes the object opened by beginObject; the writer's nesting must be balanced for the
    // document to be complete.
    writer.endObject()
  }
}
