/*
 * An HttpClientEngineFactory that reports itself as "CIO". Each create configures a fresh c_2
 * through the block, then builds b_2 from it.
 */
package io.ktor.client.engine.cio

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineFactory

object a_2 : HttpClientEngineFactory<c_2> {
    init {
        // Runs once, when the object is first initialised.
        m_2.a()
    }

    override fun create(block: (c_2) -> Unit): HttpClientEngine {
        val config = c_2()
        block(config)
        return b_2(config)
    }

    override fun toString(): String = "CIO"
}
