package com.garmin.gfdi

/**
 * Response status exception.
 */
class ResponseStatusException : Exception()
