// Stand-in for the NetEase IM UI kit's EmojiManager: finds emoji characters in message text.
package com.netease.nim.uikit.session.emoji;

import java.util.regex.Pattern;

public class EmojiManager {
    /**
     * Unicode emoji and pictograph blocks, plus the miscellaneous symbols and dingbats.
     */
    private static final Pattern PATTERN = Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}]");

    public static Pattern getPattern() {
        return PATTERN;
    }
}
