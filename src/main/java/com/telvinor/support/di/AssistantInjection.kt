package com.telvinor.support.di

import com.telvinor.android.di.assistant.AssistantDataComponent
import com.telvinor.android.di.base.baseComponent
import com.telvinor.android.di.outer.bffOuterDependencies
import com.telvinor.android.di.outer.outerDependencies
import com.telvinor.support.assistant.AssistantActivity

/** Injects the assistant from its component, on the data graph of the application's dependencies. */
fun AssistantActivity.inject() = AssistantComponent.getInstance(
    AssistantDataComponent.getInstance(baseComponent(), outerDependencies(), bffOuterDependencies())
).inject(this)
