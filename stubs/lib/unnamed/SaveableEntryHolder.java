// Stand-in for the Compose rememberSaveable holder (SaveableHolder) that only the library part of ScreenStateAction uses (default kind); members as called there.
package unnamed;

public final class SaveableEntryHolder {
    public SaveRegistry registry;
    public String key;
    public StateSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public void register() {
    }
}
