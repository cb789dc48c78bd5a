package ru.zenrara.standin;

/** Stand-in for the app's server: the whole route table over one state. */
final class Routes {
    private Routes() {
    }

    static Http.Router all(Store s) {
        Http.Router r = new Http.Router();
        Catalog.routes(r, s);
        Accounts.routes(r, s);
        Settlements.routes(r, s);
        Misc.routes(r, s);
        Sites.routes(r, s);
        return r;
    }
}
