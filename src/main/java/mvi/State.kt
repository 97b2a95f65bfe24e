package mvi

/** What an MviViewModel reduces intents into and its screen renders. */
interface State
