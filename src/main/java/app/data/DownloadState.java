package app.data;

/**
 * Download lifecycle states.
 */
public enum DownloadState {
    /**
     * Declaration order sets each constant's ordinal.
     */
    Idle,
    Downloading,
    Completed,
    Error
}
