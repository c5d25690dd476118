package strings;

/**
 * File-name rules.
 */
public final class FileNames {
    private FileNames() {
    }

    /** A name that a file can take: not "." or "..", and none of the characters that paths reserve. */
    public static boolean isValidFilename(String name) {
        if (name.equals(".") || name.equals("..")) {
            return false;
        }
        for (char c : name.toCharArray()) {
            // Rejects control characters below U+0020. An empty name passes.
            if (c < ' ' || "/\\:*?\"<>|".indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }
}
