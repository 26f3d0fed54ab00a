package app.intl.model

import ph.c_2

/**
 * Float amounts use binary floating point, so cents may round.
 */
data class IntlAccountCreditHistoryResponse(
    @c_2("balance") var balance: Float, // 当前余额
    @c_2("entries") var history: List<IntlAccountCreditHistory>, // 历史记录
)
