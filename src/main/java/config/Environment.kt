package config

sealed class Environment {

    //region Specific Environments

    data object Beta : Environment()

    /**
     * Being a data object gives it a readable toString and value equality.
     */
    data object Production : Environment()

    //endregion
}
