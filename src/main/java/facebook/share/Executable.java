/*
 * A single action with no arguments and no result, run through execute.
 */
package facebook.share;

interface Executable {
	void execute();
}
