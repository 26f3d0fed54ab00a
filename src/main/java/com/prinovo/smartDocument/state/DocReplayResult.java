/*
 * Mutable holder of three flags, alive, screen and paper, and a double score. It follows the
 * data-class pattern: componentN accessors, copy, a copy$default helper that fills chosen fields
 * from an existing instance, and value-based equals, hashCode and toString. Every field has a
 * getter and a setter, and equality compares all four.
 */
package com.prinovo.smartDocument.state;

public final class DocReplayResult {
    private boolean alive;
    private boolean paper;
    private double score;
    private boolean screen;

    public DocReplayResult(boolean alive, boolean screen, boolean paper, double score) {
        this.alive = alive;
        this.screen = screen;
        this.paper = paper;
        this.score = score;
    }

    // Bits in mask select which values are taken from the given result instead of the arguments.
    public static DocReplayResult copy$default(DocReplayResult result, boolean alive, boolean screen, boolean paper, double score, int mask, Object marker) {
        if ((mask & 1) != 0) {
            alive = result.alive;
        }
        if ((mask & 2) != 0) {
            screen = result.screen;
        }
        if ((mask & 4) != 0) {
            paper = result.paper;
        }
        if ((mask & 8) != 0) {
            score = result.score;
        }
        return result.copy(alive, screen, paper, score);
    }

    /**
     * component1 to component4 follow constructor order (alive, screen, paper, score), which
     * differs from the field declaration order.
     */
    public final boolean component1() {
        return this.alive;
    }

    public final boolean component2() {
        return this.screen;
    }

    public final boolean component3() {
        return this.paper;
    }

    public final double component4() {
        return this.score;
    }

    /**
     * Always builds a new instance and leaves this one unchanged.
     */
    public final DocReplayResult copy(boolean alive, boolean screen, boolean paper, double score) {
        return new DocReplayResult(alive, screen, paper, score);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocReplayResult)) {
            return false;
        }
        DocReplayResult docReplayResult = (DocReplayResult) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return this.alive == docReplayResult.alive && this.screen == docReplayResult.screen && this.paper == docReplayResult.paper && Double.compare(this.score, docReplayResult.score) == 0;
    }

    @Override
    public int hashCode() {
        int alive = this.alive ? 1 : 0;
        int screen = this.screen ? 1 : 0;
        int paper = this.paper ? 1 : 0;
        // Each flag counts as 0 or 1 in a 31-multiplier chain; for alive true, screen false and
        // paper true, the part before the score is ((1*31+0)*31+1)*31 = 29822.
        return (((((alive * 31) + screen) * 31) + paper) * 31) + Double.hashCode(this.score);
    }

    @Override
    public String toString() {
        return "DocReplayResult(isAlive=" + this.alive + ", isScreen=" + this.screen + ", isPaper=" + this.paper + ", score=" + this.score + ')';
    }

    public final double getScore() {
        return this.score;
    }

    public final boolean isAlive() {
        return this.alive;
    }

    public final boolean isPaper() {
        return this.paper;
    }

    public final boolean isScreen() {
        return this.screen;
    }

    /**
     * The setters change fields that equals and hashCode read, so an instance must not be changed
     * while it sits in a hash-based collection.
     */
    public final void setAlive(boolean alive) {
        this.alive = alive;
    }

    public final void setPaper(boolean paper) {
        this.paper = paper;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setScreen(boolean screen) {
        this.screen = screen;
    }
}
