/*
 * Adds Unicode direction marks and embeddings around a string so it can sit inside text of the
 * formatter's base direction. getEntryDirection and getExitDirection scan the start and the end of
 * the text by Java directionality codes, tracking nested embedding and override characters.
 * unicodeWrap combines their results with heuristics from TextDirectionHeuristics2: it prefixes
 * and suffixes an RLM or LRM, and it encloses the string in an embedding when the string's own
 * direction differs from isRtl.
 */
package core.text;

import android.text.SpannableStringBuilder;

import app.json.writer.JsonWriter;

public final class BidiFormatter {
    /**
     * Right-to-left mark U+200F and left-to-right mark U+200E; unicodeWrap places them before and
     * after the wrapped text.
     */
    public static final String LRM_STRING = Character.toString('\u200E');
    public static final String RLM_STRING = Character.toString('\u200F');
    public static final BidiFormatter DEFAULT_LTR = new BidiFormatter(false);
    public static final BidiFormatter DEFAULT_RTL = new BidiFormatter(true);

    /**
     * Direction of the surrounding context; unicodeWrap compares each string's own direction with
     * it.
     */
    public final boolean isRtl;

    public BidiFormatter(boolean isRtl) {
        this.isRtl = isRtl;
    }

    // Directionality codes: 0 = L, 1 = R, 2 = AL, 9 = BN, 14/15 = LRE/LRO, 16/17 = RLE/RLO, 18 = PDF.
    // Returns 1 for RTL, -1 for LTR and 0 when the start of the text gives no direction.
    public static int getEntryDirection(CharSequence in) {
        DirectionalityScanner dir = new DirectionalityScanner(in);
        dir.index = 0;
        // embeddingLevel counts the embedding and override openers minus PDFs seen so far.
        // embeddingDirection holds the direction of the most recent opener. The loop stops as soon
        // as a character sets firstNonEmptyLevel to a nonzero level, or as soon as it returns.
        int embeddingLevel = 0;
        int embeddingDirection = 0;
        int firstNonEmptyLevel = 0;
        while (dir.index < dir.length && firstNonEmptyLevel == 0) {
            CharSequence text = dir.text;
            byte directionality;
            dir.lastChar = text.charAt(dir.index);
            // A high surrogate is read as a whole code point, so the index moves past both chars
            // of the pair.
            if (Character.isHighSurrogate(dir.lastChar)) {
                int codePoint = Character.codePointAt(text, dir.index);
                dir.index += Character.charCount(codePoint);
                directionality = Character.getDirectionality(codePoint);
            } else {
                dir.index++;
                char lastChar = dir.lastChar;
                // Characters below U+0700 take their code from
                // DirectionalityScanner.DIRECTIONALITY_CACHE instead of calling
                // Character.getDirectionality.
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            switch (directionality) {
                case 0:
                    // A strong character outside any embedding decides at once; for example, "abc"
                    // returns -1 on its first letter.
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    embeddingLevel++;
                    embeddingDirection = -1;
                    break;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    break;
                case 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    break;
                default:
                    // Other classes, such as digits, record the current level. At level 0 the
                    // level is 0, so the loop goes on; "123" therefore reaches the end and returns
                    // 0.
                    firstNonEmptyLevel = embeddingLevel;
                    break;
            }
        }
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // When no PDF came after the last opener, that opener's direction is the answer.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }
        // Walks back from where the forward scan stopped, to find the opener of the level where
        // the first content sits. For example, with LRE, RLE, PDF, 'a': the letter sits at level
        // 1; going back, the PDF raises the level to 2, the RLE lowers it to 1, and the LRE
        // matches level 1 and returns -1.
        while (dir.index > 0) {
            switch (dir.previousDirectionality()) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    // Same codes as above, judged from the end of the text.
    public static int getExitDirection(CharSequence in) {
        DirectionalityScanner dir = new DirectionalityScanner(in);
        // Scans from the end, so closers are met before their openers; this is why a PDF raises
        // the level here.
        dir.index = dir.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (dir.index > 0) {
            byte directionality = dir.previousDirectionality();
            switch (directionality) {
                case 0:
                    // A strong character at the outer level decides at once; for example, text
                    // ending in 'c' returns -1.
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // Reaching the opener of the level that holds the last content gives that
                    // opener's direction. For text ending in RLE, an R letter and a PDF: the PDF
                    // lifts the level to 1, the letter records level 1, and the RLE matches and
                    // returns 1.
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        JsonWriter textDirectionHeuristicCompat = TextDirectionHeuristics2.FIRST_STRONG_LTR;
        if (str == null) {
            return null;
        }
        // The string's own direction, judged by FIRST_STRONG_LTR over its full length.
        boolean isRtl = textDirectionHeuristicCompat.isRtl(str, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // In an RTL context an RLM is prepended when the fallback heuristic picked by the string's
        // direction returns false, or when the text starts left-to-right. In an LTR context an LRM
        // is prepended when that heuristic returns true, or when the text starts right-to-left.
        if (this.isRtl && (!((isRtl ? TextDirectionHeuristics2.RTL_FALLBACK : TextDirectionHeuristics2.LTR_FALLBACK).isRtl(str, str.length())) || getEntryDirection(str) == -1)) {
            result.append(RLM_STRING);
        } else if (!this.isRtl && ((isRtl ? TextDirectionHeuristics2.RTL_FALLBACK : TextDirectionHeuristics2.LTR_FALLBACK).isRtl(str, str.length()) || getEntryDirection(str) == 1)) {
            result.append(LRM_STRING);
        }
        // A string whose direction differs from the context is enclosed in U+202B (RTL string) or
        // U+202A (LTR string) and closed with U+202C. For example, an RTL string in an LTR
        // formatter becomes RLE + string + PDF.
        if (isRtl != this.isRtl) {
            result.append(isRtl ? (char)0x202B : (char)0x202A);
            result.append(str);
            result.append('\u202C');
        } else {
            result.append(str);
        }
        // The trailing mark follows the same rule as the leading one but uses getExitDirection, so
        // it depends on how the text ends.
        if (this.isRtl && (!((isRtl ? TextDirectionHeuristics2.RTL_FALLBACK : TextDirectionHeuristics2.LTR_FALLBACK).isRtl(str, str.length())) || getExitDirection(str) == -1)) {
            result.append(RLM_STRING);
        } else if (!this.isRtl && ((isRtl ? TextDirectionHeuristics2.RTL_FALLBACK : TextDirectionHeuristics2.LTR_FALLBACK).isRtl(str, str.length()) || getExitDirection(str) == 1)) {
            result.append(LRM_STRING);
        }
        return result;
    }

}
