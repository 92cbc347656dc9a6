package app.data.db.dao

/**
 * This declares no members; implementing it only marks a type.
 */
interface Refreshable
