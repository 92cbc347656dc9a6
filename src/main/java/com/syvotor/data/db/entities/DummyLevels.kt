/*
 * Holds a fixed in-memory list of twelve Levels, numbered 1 to 12, each with a level amount and a
 * member count.
 */
package com.syvotor.data.db.entities

object DummyLevels {
    val dummy=listOf(
        Levels(1,"10",1222),
        Levels(2,"17",2516),
        Levels(3,"12",5311),
        Levels(4,"10",81501),
        Levels(5,"10",61506),
        Levels(6,"10",45550),
        Levels(7,"10",31460),
        Levels(8,"10",21960),
        Levels(9,"10",21260),
        Levels(10,"10",11062),
        Levels(11,"10",24360),
        Levels(12,"10",11560)

    )
}
