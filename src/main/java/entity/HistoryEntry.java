/*
 * Immutable holder of one history row, with every column value set once by the constructor and
 * exposed as a public final field. No value is validated, so null units or a null objectiveId on a
 * calculation row pass through unchanged.
 */
package entity;

/**
 * One stored row of the calculator's History table. A conversion has type "converter" and keeps its
 * units and category; a calculation has type "calculator".
 */
public final class HistoryEntry {
    public final long id;
    public final String expression;
    public final String result;
    public final String type;
    public final String baseUnit;
    public final String destinationUnit;
    public final String objectiveId;

    public HistoryEntry(long id, String expression, String result, String type, String baseUnit,
            String destinationUnit, String objectiveId) {
        this.id = id;
        this.expression = expression;
        this.result = result;
        this.type = type;
        this.baseUnit = baseUnit;
        this.destinationUnit = destinationUnit;
        this.objectiveId = objectiveId;
    }
}
