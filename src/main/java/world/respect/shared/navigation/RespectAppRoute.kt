package world.respect.shared.navigation

/** The type of the app's navigation routes. */
interface RespectAppRoute
