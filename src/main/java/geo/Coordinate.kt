package geo

/**
 * A point sent to the server as `{lat, lon}`: the driver's current position in call actions
 * (accept, arrival, cancel) and the start and end of a walking-route request.
 */
data class Coordinate(
    val lat: Double,
    val lon: Double,
)
