/*
 * Five constant arrays of attribute resource ids, each kept in ascending order, from the 1684xxxx
 * values up to the 2130xxxxxx values. The id 16843173 leads both firstAttrs and fifthAttrs, so it
 * is shared between the two groups.
 */
package app.attrs;

public abstract class AttrIds {
	public static final int[] firstAttrs = new int[]{
		16843173,
		16843551,
		16844359,
		2130968669,
		2130969321
	};
	public static final int[] secondAttrs = new int[]{
		2130969192,
		2130969193,
		2130969194,
		2130969195,
		2130969196,
		2130969197,
		2130969198,
		2130969199
	};
	public static final int[] thirdAttrs = new int[]{
		16844082,
		16844083,
		16844095,
		16844143,
		16844144,
		2130969190,
		2130969200,
		2130969201,
		2130969202,
		2130970090
	};
	public static final int[] fourthAttrs = new int[]{
		16843165,
		16843166,
		16843169,
		16843170,
		16843171,
		16843172,
		16843265,
		16843275,
		16844048,
		16844049,
		16844050,
		16844051
	};
	public static final int[] fifthAttrs = new int[]{
		16843173,
		16844052
	};
}
