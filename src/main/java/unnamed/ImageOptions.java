package unnamed;

public class ImageOptions {
	public static Je options = null;

	// Created on first use and reused afterwards
	public static Je getOptions() {

		// Built once with the values 200, 200, U.HIGH and kb.a. Later calls return that same
		// instance.
		if (options != null)
			return options;

		options = new Je()
				.b(200, 200)
				.a(U.HIGH)
				.a(kb.a);

		return options;
	}

}
