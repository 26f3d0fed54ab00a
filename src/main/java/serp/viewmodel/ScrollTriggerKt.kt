package serp.viewmodel

/*
    Represents a trigger that has not fired.
 */
fun notTriggered(): ScrollTrigger = ScrollTrigger.NotTriggered

/*
    Represents a fired trigger without a value.
 */
fun triggered(): ScrollTrigger = ScrollTrigger.Triggered<Any>()
