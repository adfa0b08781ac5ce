/*
 * Holds a fixed list of owl trivia lines as one static array, with no methods of its own; nothing
 * in the class picks or formats an entry.
 */
package com.teldelin.owlcoaster.assets;

public class OwlFacts {
    /**
     * Seventeen entries, so valid indices run from 0 to 16; final fixes the array reference only,
     * and its elements can still be reassigned.
     */
    public static final String[] facts = {
            "Owls are excellent race car drivers.",
            "A group of owls is called a parliament.",
            "The owl is the cat of the skies.",
            "Owls have three pairs of eyelids.",
            "The first animal in space was, sadly, not an owl.",
            "Baby owls are called 'owlets'. Adult owls have much better nicknames.",
            "Owl species can be found on all continents except Antarctica.",
            "There are over 200 species of owls.",
            "Hawks and owls are bitter rivals.",
            "An illustration of an owl is used as the hieroglyph for the letter 'm'",
            "Many owl species have asymmetrical ears, giving them the ability to target prey in the dark.",
            "The front of an owls head is flattened to funnel sound to their ears, greatly improving hearing.",
            "A barn owl can eat up to a thousand mice every year.",
            "The activity of seeking out and observing owls is known as 'owling'.",
            "Owls are highly territorial and may attack anything that they feel threatens their young.",
            "Some owls wish they could live underwater. None actually do.",
            "One of the earliest minted coins had the 'Owl of Athena' on one side."};

}
