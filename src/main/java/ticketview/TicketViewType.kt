/*
 * Each constant names one of the three ticket screens; which one is shown depends on the constant
 * passed.
 */
package ticketview

/**
 * Which ticket screen BelriTiaActivity shows (its extra "key_ticket_view_type"): the call-list
 * ticket with the route map, a recommended call in the foreground, or one that arrived while the
 * app was in the background.
 */
enum class TicketViewType {
    NORMAL,
    RECOMMEND,
    RECOMMEND_BG,
}
