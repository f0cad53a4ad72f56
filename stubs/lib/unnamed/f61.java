// Stand-in for a renamed Compose type (R8 name) that only the library part of ByteSwitchFunction uses; members as called there.
package unnamed;

public class f61 {
}
