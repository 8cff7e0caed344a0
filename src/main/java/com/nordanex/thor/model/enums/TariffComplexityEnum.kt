package com.nordanex.thor.model.enums

/**
 * Mapped from the connector's TariffComplexity by ordinal.
 */
enum class TariffComplexityEnum {
    SIMPLE,
    COMPLEX
}
