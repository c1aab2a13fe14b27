package app.data

/** The maintenance list groups parts under their bike: a group's category is the [Bike]. */
typealias PartCategory = Bike
