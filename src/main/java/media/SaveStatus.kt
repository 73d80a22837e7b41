package media

/**
 * SaveStatus delivers the status of the File Save operation
 */
enum class SaveStatus {
    SUCCESS,
    FAILED,
    /**
     * Only the pre-Q external directory route returns this, and it does so before anything is
     * copied.
     */
    INSUFFICIENT_STORAGE_SPACE;
}
