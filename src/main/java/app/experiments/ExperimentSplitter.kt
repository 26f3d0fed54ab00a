package app.experiments

class ExperimentSplitter {
    /**
     * Splits on every colon and drops trailing empty parts, e.g. "a:b::" gives [a, b] while "a::b"
     * keeps the inner empty part.
     */
    fun splitExperiment(experiment: String): Array<String> = experiment
        .split(Regex(":"))
        .dropLastWhile { it.isEmpty() }.toTypedArray()
}
