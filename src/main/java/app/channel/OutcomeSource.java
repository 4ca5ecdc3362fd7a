/*
 * Mutable holder for a direct and an indirect OutcomeBody. Either field can be replaced after
 * construction.
 */
package app.channel;

import app.support.text.builder.TextBuilders;

public final class OutcomeSource {
    public OutcomeBody directBody;
    public OutcomeBody indirectBody;
    public OutcomeSource(OutcomeBody directBody, OutcomeBody indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public String toString() {
        // Produces text in the form OSOutcomeSource{directBody=..., indirectBody=...}, using each
        // body's own string form, so a null body prints as null.
        return TextBuilders.newBuilder("OSOutcomeSource{directBody=").append(this.directBody)
                .append(", indirectBody=").append(this.indirectBody).append('}').toString();
    }
}
