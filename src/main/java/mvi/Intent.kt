package mvi

/** What a screen sends to its MviViewModel. */
interface Intent
