/*
 * Member levels, each with a name and a numeric level: Normal 0, Vip 1, LocationVip 2. Lookup by
 * status compares names ignoring case and falls back to Normal's level; e.g. "vip" gives 1, while
 * null or "gold" gives 0.
 */
package app.brivanor;

/**
 * 會員等級類別與會員層級
 */
public enum MemberType {
	Normal("Normal", 0), Vip("Vip", 1), LocationVip("LocationVip", 2);

	public String mName;
	public int mMemberStatusLevel;

	MemberType(String name, int level) {
		mName = name;
		mMemberStatusLevel = level;
	}

	@SuppressWarnings("unused")
	public static int getMemberStatusLevelByMemberStatus(String status) {
		for (MemberType type : MemberType.values()) {
			if (type.getName().equalsIgnoreCase(status)) {
				return type.getMemberStatusLevel();
			}
		}
		return Normal.getMemberStatusLevel();
	}

	public int getMemberStatusLevel() {
		return mMemberStatusLevel;
	}

	public String getName() {
		return mName;
	}
}
