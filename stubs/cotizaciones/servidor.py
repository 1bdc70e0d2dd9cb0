#!/usr/bin/python3
# Stands in for the exchange-rate services read by formularios/Caja/FormCambioCambiosChaco:
#  - Cambios Chaco's JSON API   /api/branch_office/9/exchange   (setting cotizacion.chaco)
#  - Banco Familiar's web page  /familiar/ with table #cotizaciones (setting cotizacion.familiar)
# Answers on 127.0.0.1:8077 with the rates of cotizaciones.json beside this file (edit it; read on every request).
import datetime, json, os
from http.server import BaseHTTPRequestHandler, HTTPServer

DATOS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "cotizaciones.json")

def miles(n):
    return f"{int(n):,}".replace(",", ".")

class Cotizaciones(BaseHTTPRequestHandler):
    def do_GET(self):
        with open(DATOS) as f:
            d = json.load(f)
        if self.path.startswith("/api/branch_office/"):
            items = [{"isoCode": m, "purchasePrice": c, "salePrice": v, "purchaseTrend": 0, "saleTrend": 0}
                     for m, (c, v) in d["chaco"].items()]
            cuerpo = json.dumps({"updateTs": datetime.datetime.now().strftime("%Y-%m-%dT%H:%M:%S"), "items": items})
            tipo = "application/json"
        elif self.path.startswith("/familiar"):
            filas = "".join(f"<tr><td>{m}</td><td>{miles(c)}</td><td>{miles(v)}</td></tr>" for m, (c, v) in d["familiar"].items())
            cuerpo = f"<html><body><table id=\"cotizaciones\">{filas}</table></body></html>"
            tipo = "text/html; charset=utf-8"
        else:
            self.send_error(404)
            return
        b = cuerpo.encode()
        self.send_response(200)
        self.send_header("Content-Type", tipo)
        self.send_header("Content-Length", str(len(b)))
        self.end_headers()
        self.wfile.write(b)

HTTPServer(("127.0.0.1", 8077), Cotizaciones).serve_forever()
