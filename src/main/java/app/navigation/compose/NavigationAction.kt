package app.navigation.compose

/** The top bars' action button (their actions slot): opens the settings dialog. */
class NavigationAction(private val openSettings: SettingsDialogAction) : f6.a_2 {
    override fun b(): Any? {
        openSettings.invoke()
        return S5.x_2.a
    }
}
