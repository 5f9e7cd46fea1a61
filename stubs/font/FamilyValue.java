package font;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. A font family, named; DEFAULT is the platform default family. */
public final class FamilyValue {
    /**
     * Equals sans-serif here; Compose keeps Default and SansSerif apart.
     */
    public static final FamilyValue DEFAULT = new FamilyValue("sans-serif");

    public final String name;

    public FamilyValue(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FamilyValue && ((FamilyValue) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
