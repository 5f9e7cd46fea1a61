/*
 * Immutable value record for a history entry whose equality and hash cover all five fields, so two
 * items built from the same values compare equal and hash alike. The constructor refuses a null
 * calculation, while note may stay null.
 */
package model;

import app.units.Calculation;

import kotlin.jvm.internal.Intrinsics;

/**
 * One saved entry of the calculator history: the calculation, whether it was made in the
 * converter, and the note the user may have attached to it.
 */
public final class HistoryItem {
    public final long id;
    public final Calculation calculation;
    public final boolean isConversion;
    /** Whether a note is shown under the entry; note may still be null. */
    public final boolean hasNote;
    public final String note;

    public HistoryItem(long id, Calculation calculation, boolean isConversion, boolean hasNote, String note) {
        // Fails at once on a null calculation, so equals, hashCode and toString can call its
        // methods without a null check.
        Intrinsics.checkNotNullParameter(calculation, "calculation");
        this.id = id;
        this.calculation = calculation;
        this.isConversion = isConversion;
        this.hasNote = hasNote;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryItem)) {
            return false;
        }
        HistoryItem item = (HistoryItem) other;
        // Intrinsics.areEqual is true for two null notes and false when only one of them is null.
        return this.id == item.id && this.calculation.equals(item.calculation) && this.isConversion == item.isConversion
                && this.hasNote == item.hasNote && Intrinsics.areEqual(this.note, item.note);
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.id);
        hash = hash * 31 + this.calculation.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.isConversion);
        hash = hash * 31 + Boolean.hashCode(this.hasNote);
        // A null note contributes 0, so an item with a null note and one whose note hashes to 0
        // can share a hash and still differ in equals.
        return hash * 31 + (this.note == null ? 0 : this.note.hashCode());
    }

    @Override
    public String toString() {
        return "HistoryItem(id=" + this.id + ", calculation=" + this.calculation + ", isConversion=" + this.isConversion
                + ", hasNote=" + this.hasNote + ", note=" + this.note + ")";
    }
}
