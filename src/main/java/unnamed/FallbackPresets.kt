package unnamed

/**
 * The radio presets the app offers when its presets asset cannot be read: the recommended
 * "EU/UK (Narrow)" profile first, then the wide EU/UK profile. Ids are made from the titles as
 * for the asset entries.
 */
object FallbackPresets {
    @JvmField
    val primary = RadioPreset("eu-uk-narrow", "EU/UK (Narrow)", true, 869.618f, 62.5f, 8, 8, null, false)

    @JvmField
    val secondary = RadioPreset("eu-uk", "EU/UK", false, 869.525f, 250.0f, 11, 5, null, false)
}
