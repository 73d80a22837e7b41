package com.garmin.android.lib.base.system

import java.util.regex.Pattern

// Matches leading bracketed prefixes such as '[prefix]' or '[prefix_1] [prefix_2|prefix_3] '.
// Compiled once so it doesn't have to be re-compiled on every call.
private val PREFIX_PATTERN = Pattern.compile(
    "(?x)             # comment mode - comments and white space ignored\n" +
    "                            # Example prefixes: '[prefix]', '[prefix_1] [prefix_2|prefix_3] '\n" +
    "        (?:                 # start non matching group\n" +
    "            \\[                  # a literal open bracket character\n" +
    "                \\w+                 # one or more word chars\n" +
    "                (?:                 # start non matching group\n" +
    "                    \\|                  # a literal vertical bar character\n" +
    "                    \\w+                 # one or more word characters\n" +
    "                )*                  # end non matching group, repeated zero or more times\n" +
    "            ]                   # a literal close bracket character\n" +
    "            \\ *             # a literal space, repeated zero or more times\n" +
    "        )*                  # end non matching group, repeated zero or more times (when there are zero repeats group() below will return an empty string)\n" +
    "        "
)

/**
 * Extract prefix from text line.
 * @param aMessage Message to extract the prefix from.
 * @returns The found prefix, or an empty string if there is none.
 */
fun extractPrefix(aMessage: String):String{
    // lookingAt anchors at the start but does not need the whole input to match.
    val matcher = PREFIX_PATTERN.matcher(aMessage)
    // The group function throws if no match has been attempted.
    matcher.lookingAt()
    // The pattern can match empty, so this never throws. For example, "[net|io] [x] hi" gives
    // "[net|io] [x] " with the trailing space, and "[a-b] hi" gives "" because '-' is not a word
    // character.
    return matcher.group()
}
