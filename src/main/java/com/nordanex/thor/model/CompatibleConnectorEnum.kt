/*
 * Two values: a connector is either compatible or not compatible.
 */
package com.nordanex.thor.model

enum class CompatibleConnectorEnum {
    COMPATIBLE,
    NOT_COMPATIBLE
}
