/*
 * Creates four shared ComposableLambda instances at class load, each wrapping its own StyleBlock
 * built from a distinct number between 20 and 23.
 */
package app.call4;

import compose.ComposableLambda;
import lambdas.StyleBlock;

// Cached composable lambdas for this package.
public abstract class TextStyles {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_INDEX;
    public static final ComposableLambda HeaderStyle;
    public static final ComposableLambda BodyStyle;
    public static final ComposableLambda CaptionStyle;
    public static final ComposableLambda ButtonStyle;

    static {
        DEFAULT_INDEX = 0;
        StyleBlock headerBlock = new StyleBlock(20);
        // Every lambda is built with the same false flag and a fixed integer key, exactly as
        // written, and all callers share these instances.
        HeaderStyle = new ComposableLambda(-1757627951, false, headerBlock);
        StyleBlock bodyBlock = new StyleBlock(21);
        BodyStyle = new ComposableLambda(-1398564396, false, bodyBlock);
        StyleBlock captionBlock = new StyleBlock(22);
        CaptionStyle = new ComposableLambda(1644371421, false, captionBlock);
        StyleBlock buttonBlock = new StyleBlock(23);
        ButtonStyle = new ComposableLambda(645572999, false, buttonBlock);
    }
}
