// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V0;

import android.graphics.Typeface;

/**
 * Resolves a font: b gives, for the family, weight, style and synthesis, the platform typeface
 * closest to them (bold from weight 600, italic for style 1), as a result that stays as it is.
 */
public class f_2 {
    public Object b(q_2 family, l_2 weight, int style, int synthesis) {
        boolean bold = weight != null && weight.weight >= 600;
        boolean italic = style == 1;
        int platformStyle = bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
        Typeface base = family != null ? Typeface.create(family.name, Typeface.NORMAL) : Typeface.DEFAULT;
        return new t_2(Typeface.create(base, platformStyle));
    }
}
