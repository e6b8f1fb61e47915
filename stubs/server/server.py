#!/usr/bin/env python3
"""Stand-in for the credit-information service behind ATConfig.baseUrl (the real one can't be had
here): a small working replacement, Python 3 standard library only, that answers every endpoint of
CompanyEndpoints, PersonEndpoints, OldEndpoints and BillingEndpoints from data.json beside it.

    python3 stubs/server/server.py PORT      # serves http://127.0.0.1:PORT/mobile/v1/authorized/

Every call checks username and password against the users of the data file (401 otherwise).
Billing events are recorded by printing them, one line each: "billing PRODUCT BUSINESSID USER".
"""
import json
import os
import re
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, unquote_plus, urlsplit

BASE = "/mobile/v1/authorized/"
with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)
COMPANIES = {c["basics"]["businessId"]: c for c in DATA["companies"]}


def matches(text, *fields):
    return any(text in (f or "").lower() for f in fields)


def report(company, basics, **parts):
    """A ReportResult: the lists are always there, companyBasics only where it is asked for."""
    result = {"personsInCharge": [], "authorizedSignaturesAbstract": None, "authorizedSignatures": [],
              "riskAnalysis": None, "companyBasics": company["basics"] if basics else None}
    result.update(parts)
    return result


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body=None):
        data = json.dumps(body, ensure_ascii=False).encode("utf-8") if body is not None else b""
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def route(self, method):
        url = urlsplit(self.path)
        if not url.path.startswith(BASE):
            return self.answer(404, {"error": "unknown path"})
        path = url.path[len(BASE):]
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        user = query.get("username")
        if not any(u["username"] == user and u["password"] == query.get("password") for u in DATA["users"]):
            return self.answer(401, {"error": "unauthorized"})
        # the app URL-encodes the search text before Retrofit encodes the query: decode it once more
        name = unquote_plus(query.get("name") or "").strip().lower()
        limit = int(query.get("maxresults") or 25)
        basics = query.get("getbasicinformation") == "true"

        if method == "POST":
            m = re.fullmatch(r"invoices/([^/]+)", path)
            if not m:
                return self.answer(404, {"error": "unknown path"})
            print("billing", m.group(1), query.get("businessId"), user, flush=True)
            return self.answer(200)
        if path == "company":
            found = [c["basics"] for c in DATA["companies"]
                     if name and matches(name, c["basics"]["name"], c["basics"]["businessId"], *c["basics"]["alias"])]
            return self.answer(200, {"totalNumberOfResults": len(found), "companies": found[:limit]})
        if path == "person":
            found = [p for p in DATA["persons"] if name and matches(name, p["name"])]
            return self.answer(200, {"persons": found[:limit]})
        m = re.fullmatch(r"version/(\d+)", path)
        if m:
            return self.answer(200, {"versionResult": DATA["version"]})
        m = re.fullmatch(r"company/([^/]+)/(basic|report/personsincharge|report/riskanalysis|report/financialinfobasics)", path)
        if not m:
            return self.answer(404, {"error": "unknown path"})
        company = COMPANIES.get(m.group(1))
        if company is None:
            return self.answer(404, {"error": "unknown company"})
        part = m.group(2)
        if part == "basic":
            return self.answer(200, report(company, True))
        if part == "report/financialinfobasics":
            return self.answer(200, company["financialInfo"])
        if part == "report/riskanalysis":
            return self.answer(200, report(company, basics, riskAnalysis=company["riskAnalysis"]))
        return self.answer(200, report(company, basics, personsInCharge=company["personsInCharge"],
                                       authorizedSignaturesAbstract=company["authorizedSignaturesAbstract"],
                                       authorizedSignatures=company["authorizedSignatures"]))

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def log_message(self, format, *args):
        sys.stderr.write("%s\n" % (format % args))


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18080
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print("serving on http://127.0.0.1:%d%s" % (port, BASE), flush=True)
    server.serve_forever()
