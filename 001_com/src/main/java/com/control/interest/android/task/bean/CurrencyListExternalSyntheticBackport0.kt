/*
 * Declares an empty class with no fields or methods.
 */
package com.control.interest.android.task.bean

class `CurrencyList$$ExternalSyntheticBackport0` {
}
