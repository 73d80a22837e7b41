package com.garmin.android.apps.gecko.asr

/**
 * Data class that holds the name parts of the contact with the given ID.
 */
data class ContactStructuredName(
        val ID: Int = -1,
        val firstName: String = "",
        val middleName: String = "",
        val lastName: String = "",
        val firstNamePhonetic: String = "",
        val middleNamePhonetic: String = "",
        val lastNamePhonetic: String = "",
        val prefix: String = "",
        val suffix: String = ""
) {
    /**
     * Full name is formed with whitespace-separated non-empty
     * [firstName], [middleName], and [lastName].
     */
    val fullName: String
        get() {
            // For example, "Ann", "" and "Lee" give "Ann Lee". If all three are empty, the result
            // is "".
            return arrayOf(firstName, middleName, lastName).filter { it.isNotEmpty() }.joinToString(" ")
        }
}
