package facebook.share;

/**
 * A result that a loader loads.
 */
interface Model {
}
