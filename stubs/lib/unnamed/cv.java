package unnamed;

// Stand-in for a renamed Compose foundation bring-into-view request queue that only the library part of AlberichActions (case 10) uses; members as called there.
public class cv {
    public ar1 a;
}
