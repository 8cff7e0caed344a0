package com.nordanex.thor.model.recycler_items

/**
 * The state of a parking barrier in front of a connector.
 */
enum class BarrierStatus {
    NoBarrier,
    Down,
    Up,
    Lowering
}
